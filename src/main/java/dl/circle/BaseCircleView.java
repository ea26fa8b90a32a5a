/*
 * Base for round animated views. The constructor inflates the subclass's layout into this view,
 * then calls bindViews and initAnimators in that order.
 */
package dl.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A round animation: inflates its layout, binds the views, then builds the animators.
 */
public abstract class BaseCircleView extends FrameLayout {

    protected Context context;

    public BaseCircleView(Context context) {
        super(context);
        this.context = context;
        // This runs before subclass field initializers, so a field set in bindViews must not have
        // an initializer, or the initializer will overwrite it.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        bindViews(view);
        initAnimators(view);
    }

    protected abstract void bindViews(View view);

    protected abstract void initAnimators(View view);

    protected abstract int getLayoutId();

    public abstract void startAnimations();

    public abstract void stopAnimations();
}
