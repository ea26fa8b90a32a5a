package com.vallelia.cleaner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velraria.common.util.FileSizeFormatter;
import com.velraria.common.util.TimeFormatter;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.speed.cleaner.linglong.clear.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends AppCompatActivity {

    private TextView  title;
    private TextView  version;
    private TextView  size;
    private TextView  time;
    private TextView  content;
    private Button cancel;
    private Button start;

    public <T extends View> T getView(int id) {
        return (T) super.findViewById(id);
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_bugly_app_update);
        title = getView(R.id.title);
        version = getView(R.id.version);
        size = getView(R.id.size);
        time = getView(R.id.time);
        content = getView(R.id.content);
        cancel = getView(R.id.cancel);
        start = getView(R.id.start);
        updateBtn(Beta.getStrategyTask());
        final UpgradeInfo info = Beta.getUpgradeInfo();
        if (info == null) {
            finish();
        } else {
            title.setText(title.getText().toString() + info.title);
            version.setText(version.getText().toString() + info.versionName);
            size.setText(size.getText().toString() + FileSizeFormatter.formatSize(AppProxy.getAppContext(), info.fileSize));
            time.setText(time.getText().toString()+ TimeFormatter.format(info.publishTime, StringDecryptor.decrypt("")));
            content.setText(Beta.getUpgradeInfo().newFeature);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final DownloadTask task = Beta.startDownload();
                    if (task != null) {
                        updateBtn(task);
                        if (task.getStatus() == 2) {
                            finish();
                        }
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Beta.cancelDownload();
                    if(Beta.getUpgradeInfo().upgradeType==2){
                        System.exit(0);
                    }else{
                        finish();
                    }
                }
            });
            Beta.registerDownloadListener(new DownloadListener() {
                @Override
                public void onReceive(DownloadTask downloadTask) {
                    updateBtn(downloadTask);
                }

                @Override
                public void onCompleted(DownloadTask downloadTask) {
                    updateBtn(downloadTask);
                }

                @Override
                public void onFailed(DownloadTask downloadTask, int i, String s) {
                    updateBtn(downloadTask);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Beta.unregisterDownloadListener();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void updateBtn(final DownloadTask task) {
        if (task == null)
            return;
        switch (task.getStatus()) {
            case 0:
            case 4:
            case 5:
                start.setText(StringDecryptor.decrypt(""));
                break;
            case 3:
                start.setText(StringDecryptor.decrypt(""));
                break;
            case 2:
                start.setText(StringDecryptor.decrypt(""));
                break;
            case 1:
                start.setText(StringDecryptor.decrypt(""));
                break;
        }
    }

}
