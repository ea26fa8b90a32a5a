package dl.pagekey;

import com.vallelia.cleaner.StringDecryptor;

/**
 * The report key of a result page's card type.
 */
public class PageKeyResolver {

    /**
     * The card type is appended to a fixed prefix; for example, 7 gives the prefix followed by
     * "7".
     */
    public static String resolve(int cardType) {
        return StringDecryptor.decrypt("") + cardType;
    }
}
