package com.vallelia.cleaner.adsense.mainpagenative;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.vallelia.cleaner.StringDecryptor;
import com.speed.cleaner.linglong.clear.R;
import com.wx.widget.GuideClickButton;
import com.wx.widget.view.cleanbutton.RotateFanCleanView;
import com.wx.widget.view.movingview.MovingDotView;

public final class MainButtonLL2Fragment extends BaseCleanButtonFragment {

    private final void checkNoSize() {
        RotateFanCleanView cleanView = (RotateFanCleanView) getView().findViewById(R.id.clean_view);
        if (cleanView != null) {
            cleanView.startScan();
        }

        TextView unitView = (TextView) getView().findViewById(R.id.tv_unit);
        if (unitView != null) {
            unitView.setVisibility(View.GONE);
        }

        TextView sizeView = (TextView) getView().findViewById(R.id.tv_size);
        if (sizeView != null) {
            sizeView.setText(R.string.one_key_clean);
        }

        TextView stateView = (TextView) getView().findViewById(R.id.tv_state);
        if (stateView != null) {
            stateView.setText(R.string.click_to_clean);
        }
    }

    @Override
    public void finishScan() {
        MainButtonLL2Fragment fragment = this;
        long delayInMillis = 1000;

        (new Handler()).postDelayed((Runnable) (new Runnable() {
            public final void run() {
                if (fragment.getView() == null) {
                    return;
                }
                MovingDotView movingDot = (MovingDotView) fragment.getView().findViewById(R.id.moving_dot);
                if (movingDot != null) {
                    movingDot.stop();
                }

                RotateFanCleanView cleanView = (RotateFanCleanView) fragment.getView().findViewById(R.id.clean_view);
                if (cleanView != null) {
                    cleanView.startAccelerate();
                }

            }
        }), delayInMillis);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainButtonLL2Fragment fragment = this;

        ((GuideClickButton) fragment.getView().findViewById(R.id.btn_go)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                fragment.buttonClicked();
            }
        });

        int horizontalRatio = 20;
        int verticalRatio = 50;
        ((MovingDotView) fragment.getView().findViewById(R.id.moving_dot)).setRatio(horizontalRatio, verticalRatio);

        RotateFanCleanView cleanView = (RotateFanCleanView) fragment.getView().findViewById(R.id.clean_view);

        cleanView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                fragment.buttonClicked();
            }
        });

        cleanView.setOnRotateStartListener(new RotateFanCleanView.OnRotateStartListener() {
            @Override
            public void onRotateStart() {
                MovingDotView movingDot = (MovingDotView) fragment.getView().findViewById(R.id.moving_dot);
                if (movingDot != null) {
                    movingDot.start();
                }

            }
        });

        cleanView.setOnColorChangedListener(new RotateFanCleanView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                MovingDotView movingDot = (MovingDotView) fragment.getView().findViewById(R.id.moving_dot);
                if (movingDot != null) {
                    movingDot.setColor(color);
                }

            }
        });
    }

    @Override
    public void setCleanCompleted(boolean finish) {
        super.setCleanCompleted(finish);
        if (finish && this.isAdded()) {
            this.checkNoSize();
        }

    }

    @Override
    public void setJunkSize(CharSequence junkSize) {
        this.checkNoSize();
    }

    @Override
    protected void showJunkSize(long size) {
        if (this.getActivity() != null && this.isAdded()) {
            String[] tempSize = this.getSizeStr(size);
            TextView sizeView = (TextView) this.getView().findViewById(R.id.tv_size);
            if (sizeView != null) {
                sizeView.setText(tempSize[0]);
            }

            TextView unitView = (TextView) this.getView().findViewById(R.id.tv_unit);
            if (unitView != null) {
                unitView.setText(tempSize[1]);
            }
        }
    }

    @Override
    public void startScan() {
        TextView stateView = (TextView) this.getView().findViewById(R.id.tv_state);
        if (stateView != null) {
            stateView.setText(StringDecryptor.decrypt(""));
        }

        TextView unitView = (TextView) this.getView().findViewById(R.id.tv_unit);
        if (unitView != null) {
            unitView.setVisibility(View.VISIBLE);
        }

        ((RotateFanCleanView) this.getView().findViewById(R.id.clean_view)).reset();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_button_ll_2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
