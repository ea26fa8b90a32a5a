/*
 * Sets up each screen in a fixed order in onCreate: it sets the layout, binds views, runs the
 * three hooks, then registers on the event bus. onDestroy undoes this in reverse: it unregisters,
 * disposes the collected Rx subscriptions and unbinds the views before the platform teardown.
 * Registration depends on whether the subclass marks onReceiveEvent with @Subscribe, and the same
 * check runs at both ends, so only a screen that was registered is unregistered. fitStatusBar is a
 * separate helper that pads a toolbar by the status bar height.
 */
package com.su.bs.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import dl.event.Event;
import dl.event.EventPoster;

/**
 * Base of the app's screens: sets the layout, binds the views, then findView, initData and
 * initWidget in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String source;
    private Unbinder unbinder;
    /**
     * Collects the screen's Rx subscriptions; clear in onDestroy disposes all of them while
     * leaving the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutResID();

    protected void findView() {
    }

    protected void initData() {
    }

    protected void initWidget() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout, and the hooks below can then use the bound fields.
        unbinder = ButterKnife.bind(this);
        findView();
        initData();
        initWidget();
        // Registration comes after the three hooks, so any event is delivered only once the
        // screen's data and widgets are set up.
        if (subscribesEvents()) {
            EventPoster.register(this);
        }
    }

    /**
     * Screens that take bus events override this with {@code @Subscribe}.
     */
    public void onReceiveEvent(Event event) {
    }

    // EventBus refuses a class without a @Subscribe method.
    private boolean subscribesEvents() {
        try {
            // getMethod also finds the inherited public method. Method annotations are not
            // inherited, so only a subclass override that carries @Subscribe turns this true.
            return getClass().getMethod("onReceiveEvent", Event.class).isAnnotationPresent(Subscribe.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    protected void addDisposable(Disposable disposable) {
        // A null disposable is skipped rather than handed to the container.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Moves the toolbar below the status bar.
     */
    protected void fitStatusBar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // Looks the system dimen up by name. An id of 0 means it was not found, and the height is
        // then 0, which leaves the padding unchanged.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        // Adds to the current top padding, so a second call on the same toolbar pads it twice.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    @Override
    protected void onDestroy() {
        // The same check as in onCreate, so unregister runs only for a screen that was registered.
        if (subscribesEvents()) {
            EventPoster.unregister(this);
        }
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
