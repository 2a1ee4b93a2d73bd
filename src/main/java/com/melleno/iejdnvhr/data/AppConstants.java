package com.melleno.iejdnvhr.data;

public class AppConstants {
    /**
     * The server line in use; the home screen may switch it to another line the server offers.
     * Set with -Dbase.url, else the stand-in server on this machine.
     */
    public static String Base_Url_Test = System.getProperty("base.url", "http://127.0.0.1:18080");
}
