package dl.junk;

/**
 * WeChat junk of one card type: 6 residual, 7 pictures, 8 videos, 9 voice, 10 mini programs, 15 temporary files.
 */
public class WxJunkCategory extends JunkCategory {

    /**
     * Fixed at construction; JunkCleanPresenter builds one per entry of its TYPES array.
     */
    private final int type;

    public WxJunkCategory(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
