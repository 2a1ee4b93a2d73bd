package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for html-textview (not served by any registry): a TextView that shows simple HTML.
 */
public class HtmlTextView extends TextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setText(Html.fromHtml(html));
    }
}
