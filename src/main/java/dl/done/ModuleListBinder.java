/*
 * Picks the done text for a result page from its card type and an optional byte count. bind writes
 * that text into the top bar's tv_done_text view. ResultCardManager calls the same static
 * doneText, so the bar and the card use the same wording.
 */
package dl.done;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mf.mainfunctions.R;
import com.velraria.common.util.FileSizeFormatter;

/**
 * Fills the top bar of the result page's module list with what was done.
 */
public class ModuleListBinder {
    private final Activity activity;
    private final int cardType;
    private final String source;
    private final String state;

    public ModuleListBinder(Activity activity, int cardType, String source, String state) {
        this.activity = activity;
        this.cardType = cardType;
        this.source = source;
        this.state = state;
    }

    /**
     * A null bar does nothing, and so does a bar without the tv_done_text view, so such layouts
     * are left as they are.
     */
    public void bind(View topBar, Object data) {
        if (topBar == null) {
            return;
        }
        TextView text = topBar.findViewById(R.id.tv_done_text);
        if (text != null) {
            text.setText(doneText(activity, cardType, data));
        }
    }

    /**
     * What a result page of the card type says was done; the cleaned size where one is passed.
     */
    static String doneText(Context context, int cardType, Object data) {
        // Types 1 and 18 share one string, and 7, 9, 15 and 16 share another that takes the size.
        // Every other type, unknown ones included, falls to the saved-space string with the size.
        // For example, type 16 with data 2048L formats 2048 bytes into the shared string, while
        // type 3 ignores data.
        switch (cardType) {
            case 1:
            case 18:
                return context.getString(R.string.done_boost);
            case 3:
                return context.getString(R.string.done_battery);
            case 4:
                return context.getString(R.string.done_cpu);
            case 6:
                return context.getString(R.string.done_notify);
            case 8:
                return context.getString(R.string.done_optimized_x_photo);
            case 10:
                return context.getString(R.string.virus_done_card_desc);
            case 11:
                return context.getString(R.string.done_apk_clean);
            case 7:
            case 9:
            case 15:
            case 16:
                return context.getString(R.string.wx_clean_done_card_desc, FileSizeFormatter.formatSize(context, sizeOf(data)));
            default:
                return context.getString(R.string.done_save_x_space, FileSizeFormatter.formatSize(context, sizeOf(data)));
        }
    }

    /**
     * Any data that is not a boxed Long, null included, counts as zero bytes, so a wrong payload
     * formats as a zero size instead of throwing.
     */
    private static long sizeOf(Object data) {
        return data instanceof Long ? (Long) data : 0;
    }
}
