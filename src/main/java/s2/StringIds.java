/*
 * Static, non-final copies of the string ids for category names, screen titles, the loading text,
 * the rating and guide dialogs, and the power factor messages.
 */
package s2;

import com.seltavik.ld.dict.R;

/**
 * String resource ids, each the value aapt generates in R.string.
 */
public abstract class StringIds {
    public static int people = R.string.people;
    public static int experiment = R.string.experiment;
    public static int event = R.string.event;
    public static int invention = R.string.invention;
    public static int players = R.string.players;
    public static int power_factor = R.string.power_factor;
    public static int loading = R.string.loading;
    public static int rate_title = R.string.rate_title;
    public static int rate_message = R.string.rate_message;
    public static int rate_now = R.string.rate_now;
    public static int rate_later = R.string.rate_later;
    public static int guide_title = R.string.guide_title;
    public static int ok = R.string.ok;
    /**
     * PowerFactorViewModel.calculate shows this as a short Toast when fewer than two of the three
     * fields parse as numbers.
     */
    public static int enter_two_values = R.string.enter_two_values;
    public static int power_factor_result = R.string.power_factor_result;
}
