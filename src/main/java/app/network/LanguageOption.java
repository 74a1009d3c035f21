/*
 * Turns a numeric language id into a display label written in that language, and carries a public
 * selected flag.
 */
package app.network;

public final class LanguageOption {

    public String label;
    /**
     * The constructor does not set selected, so it starts false.
     */
    public boolean selected;
    private final int id;

    public LanguageOption(int id) {
        this.id = id;
        String languageName;

        // Ids 0 to 4 give Korean, English, Simplified Chinese, Traditional Chinese and Japanese.
        // Any other id, including a negative one, falls back to the Korean label: for example, id
        // 7 gets 한국어 while the id field keeps 7.
        switch (id) {
            case 0:
                languageName = "한국어";
                break;
            case 1:
                languageName = "English";
                break;
            case 2:
                languageName = "中文(简体)";
                break;
            case 3:
                languageName = "中文(繁體)";
                break;
            case 4:
                languageName = "日本語";
                break;
            default:
                languageName = "한국어";
                break;
        }

        this.label = languageName;
    }
}
