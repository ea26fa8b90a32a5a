package app.intent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.vallelia.cleaner.StringDecryptor;
import com.vallelia.cleaner.WebActivity;

import dl.adreport.AppContextHolder;
import dl.adplan.AdPlanConfigHolder;

public class FeedbackLauncher {
    public static void openFeedback(Context context) {
        try {
            Intent intent = new Intent(AppContextHolder.appContext, WebActivity.class);
            intent.addFlags(0x10000000);
            String url = AdPlanConfigHolder.INSTANCE.getConfig().getCommon().feedbackUrl;
            if (TextUtils.isEmpty(url)) {
                url = "";
            }
            intent.putExtra(StringDecryptor.decrypt(""), url);
            context.startActivity(intent);
        } catch (Exception ignored) {}
    }
}
