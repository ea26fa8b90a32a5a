package com.mf.mainfunctions.modules.kuaishou;

import androidx.fragment.app.Fragment;

import com.privitro.common.bean.ItemBean;
import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.mf.mainfunctions.modules.toutiaocontent.ToutiaoVideoFragment;

public class KuaishouFragment extends ToutiaoVideoFragment {
    @Override
    protected Fragment getFragment() {
        Fragment fragment = null;
        KsScene scene ;
        try {
            ItemBean itemBean = AdUtils.getFirstItem(StringDecryptor.decrypt(""));
            scene = null;
            if (itemBean != null) {
                scene = new KsScene.Builder(Long.parseLong(itemBean.getId())).build();
            }
        } catch (Exception e) {
            scene = null;
        }

        KsContentPage ksContentPage = KsAdSDK.getLoadManager()
                .loadContentPage(scene);

        if (ksContentPage != null) {
            fragment = ksContentPage.getFragment();
        }
        return fragment;
    }

    @Override
    protected String getSdkName() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public void refresh() {
        bindFragment();
    }
}
