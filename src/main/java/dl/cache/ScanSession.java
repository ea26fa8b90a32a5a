package dl.cache;

import dl.junk.JunkCategory;

import java.util.List;

/**
 * One package-size scan and what it found.
 */
public class ScanSession {

    private List<JunkCategory> results;

    public static ScanSession create() {
        return new ScanSession();
    }

    public void setResults(List<JunkCategory> results) {
        this.results = results;
    }
}
