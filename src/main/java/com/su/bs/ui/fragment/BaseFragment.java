/*
 * Drives the fragment life cycle. onAttach keeps the activity, and onCreateView inflates the
 * layout, binds the views and runs findView. onViewCreated then runs initData, initWidget and
 * initClick, and onDestroyView unbinds the views. setWeather links two singletons: a found
 * location starts a weather load in DataLiveManager, and its onReady calls updateWeatherUI, which
 * subclasses override to redraw. NativeAdListener is the callback a host passes in through
 * setNativeListener, so it can follow the native ad page of the home tab.
 */
package com.su.bs.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import dl.datalive.DataLiveManager;
import dl.datalive.InitCallback;
import dl.location.LocationManager;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates the layout, binds the views, then findView, initData,
 * initWidget and initClick in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected View root;
    /**
     * Set from getActivity in onAttach. No code here clears it, so it keeps the last activity
     * after detach.
     */
    protected Activity activity;
    protected NativeAdListener nativeAdListener;
    protected InitCallback weatherCallback;
    protected LocationManager.LocationCallback locationCallback;
    private Unbinder unbinder;

    protected abstract int getLayoutResID();

    protected void findView(View view, Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initClick() {
    }

    /**
     * @return true when the fragment handled the back key
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Asks for the location, then its weather, and calls updateWeatherUI when the weather is in.
     */
    protected void setWeather() {
        // Each call to setWeather makes new callbacks and registers them too, replacing only the
        // fields' references.
        weatherCallback = new InitCallback() {
            @Override
            public void onReady() {
                updateWeatherUI();
            }

            @Override
            public void onError() {
            }
        };
        locationCallback = new LocationManager.LocationCallback() {
            @Override
            public void onLocated(String location) {
                // The found location feeds the weather load, whose onReady then calls
                // updateWeatherUI.
                DataLiveManager.getInstance().load(location);
            }

            @Override
            public void onFailed() {
            }
        };
        DataLiveManager.getInstance().addCallback(weatherCallback);
        LocationManager.getInstance().addCallback(locationCallback);
        // Draws once with whatever weather data is already held, before the location comes back.
        updateWeatherUI();
        // requireContext throws when the fragment is not attached, so setWeather must be called
        // while attached.
        LocationManager.getInstance().requestLocation(requireContext());
    }

    protected void updateWeatherUI() {
    }

    public void setNativeListener(NativeAdListener listener) {
        nativeAdListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(getLayoutResID(), container, false);
        unbinder = ButterKnife.bind(this, root);
        // findView receives the root before it is returned, so the views can be looked up before
        // the later hooks run.
        findView(root, savedInstanceState);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs data first, then widgets, then clicks, after the views were bound in onCreateView.
        initData();
        initWidget(savedInstanceState);
        initClick();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, and nulling the unbinder keeps a repeated
        // onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Tells the host whether the native ad page of the home tab is on screen.
     */
    public interface NativeAdListener {
        void onAdShown();

        void onAdHidden();

        /**
         * The default methods do nothing, so a listener needs to implement only onAdShown and
         * onAdHidden.
         */
        default void onHomePage() {
        }

        default void onAdPage() {
        }
    }
}
