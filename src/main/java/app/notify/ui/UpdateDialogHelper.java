package app.notify.ui;

import android.content.Context;

import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.R;

import dl.adreport.EventRecorder;
import dl.update.UpdateDialogBuilder;

public class UpdateDialogHelper {

    /**
     * 构建、配置并显示更新弹窗，同时记录事件
     *
     * @param context 弹窗使用的Context
     */
    public static void showUpdateDialog(Context context, UpdateDialogBuilder.UpdateListener updateListener) {
        UpdateDialogBuilder builder = new UpdateDialogBuilder(context, false);
        builder.setTitle(R.string.find_new_version);
        builder.setPositiveText(R.string.update_now);
        builder.setNegativeText(R.string.remind_me_later);
        builder.setUpdateListener(updateListener);
        builder.show();
        EventRecorder.recordEvent(StringDecryptor.decrypt(""));
    }
}
