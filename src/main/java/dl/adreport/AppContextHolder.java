package dl.adreport;

import android.content.Context;

public class AppContextHolder {

    @Deprecated
    public static Context appContext;
}
