/*
 * Points the app at the local server, idles the main looper 300 times at 10 ms so that answers
 * arrive, then saves the drawn window as a PNG.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.melleno.iejdnvhr.data.AppConstants;
import com.melleno.iejdnvhr.ui.aty.RootAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Stand-in for the device: starts the stand-in server, launches the app's launcher RootAty in
 * Robolectric and writes what the screen shows to target/start.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer.start(StubServer.PORT);
        AppConstants.Base_Url_Test = "http://127.0.0.1:" + StubServer.PORT;
        RootAty aty = Robolectric.buildActivity(RootAty.class).setup().get();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = aty.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/start.png");
    }
}
