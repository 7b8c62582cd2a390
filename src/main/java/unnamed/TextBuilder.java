package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.content.Context;

import com.welnozo.breeze.service.WSServiceFactory;

import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.schedulers.Schedulers;

/**
 * The project's own string-building helper: the pieces of toString builders, request-parameter
 * maps and stream set-up that many classes share.
 *
 * Builders start with the given prefix. The finishing helpers append a value and then a suffix
 * and return the finished text. Values are appended the way StringBuilder.append does it, so a
 * null prints as "null", booleans as "true"/"false" and numbers in decimal with their sign.
 * Parameter maps are LinkedHashMaps, so entries keep the order in which they were given.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    // ---------------------------------------------------------------------------------------
    // Starting a builder: each returns a new StringBuilder holding the prefix.
    // ---------------------------------------------------------------------------------------

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startText(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    // ---------------------------------------------------------------------------------------
    // Finishing a builder: append the last value, then the suffix, and return the text.
    // ---------------------------------------------------------------------------------------

    /**
     * Any value: strings, numbers, booleans, arrays already turned into text. Null prints as null.
     */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishText(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWith(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String field(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String wrapString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWrapped(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendObject(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Appends both parts to the given builder (usually a fresh one) and returns the text.
     */
    public static String appendAll(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String finishWithBoolean(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishBoolean(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishBool(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithFlag(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String flag(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String wrapBoolean(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndBuild(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String number(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String wrapInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithLong(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishLong(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Appends the count and then the closing character, and returns the text.
     */
    public static String appendCountAndClose(StringBuilder sb, int count, char close) {
        return sb.append(count).append(close).toString();
    }

    /**
     * One field of a quoted toString: the value, its closing quote, then the label that opens the
     * next field (which ends with the next opening quote). Returns the same builder.
     */
    public static StringBuilder appendField(StringBuilder sb, String value, char quote, String nextLabel) {
        return sb.append(value).append(quote).append(nextLabel);
    }

    // ---------------------------------------------------------------------------------------
    // Joining.
    // ---------------------------------------------------------------------------------------

    /**
     * The prefix followed by the value; a null value prints as null.
     */
    public static String concat(String prefix, Object value) {
        return new StringBuilder().append(prefix).append(value).toString();
    }

    /**
     * The prefix, the number in decimal with its sign, then the suffix, appended to the given
     * builder (usually a fresh one).
     */
    public static String concat(String prefix, StringBuilder sb, int number, String suffix) {
        return sb.append(prefix).append(number).append(suffix).toString();
    }

    /**
     * The three parts in the order given, appended to the given builder (usually a fresh one).
     */
    public static String join(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }

    /**
     * The label followed by the value; a null value prints as null.
     */
    public static String format(String label, String value) {
        return new StringBuilder().append(label).append(value).toString();
    }

    /**
     * The label followed by the value; a null value prints as null.
     */
    public static String labeled(String label, String value) {
        return new StringBuilder().append(label).append(value).toString();
    }

    // ---------------------------------------------------------------------------------------
    // Request parameters: insertion-ordered maps of the given key/value pairs.
    // ---------------------------------------------------------------------------------------

    public static LinkedHashMap<String, Object> createParam(String key, Object value) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(key, value);
        return params;
    }

    public static LinkedHashMap<String, Object> entryMap(String key, Object value) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(key, value);
        return params;
    }

    public static LinkedHashMap<String, Object> createParams(String key1, Object value1, String key2, Object value2) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }

    public static LinkedHashMap<String, Object> pairsToMap(String key1, Object value1, String key2, Object value2) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }

    public static LinkedHashMap<String, Object> mapOf(String key1, Object value1, String key2, Object value2) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }

    // ---------------------------------------------------------------------------------------
    // Streams: the set-up an event stream gets before it is subscribed. The name is the one
    // reported when the stream is missing (null), e.g. an injected stream that was never set.
    // ---------------------------------------------------------------------------------------

    /**
     * Delivers the stream's items on the Android main thread.
     */
    public static <T> Observable<T> observeStream(Observable<T> stream, String name) {
        return Objects.requireNonNull(stream, name).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delivers the stream's items on the Android main thread.
     */
    public static <T> Observable<T> prepareStream(Observable<T> stream, String name) {
        return Objects.requireNonNull(stream, name).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delivers the stream's items on the Android main thread.
     */
    public static <T> Observable<T> withTag(Observable<T> stream, String name) {
        return Objects.requireNonNull(stream, name).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delivers the stream's items on the Android main thread.
     */
    public static <T> Observable<T> decorate(Observable<T> stream, String name) {
        return Objects.requireNonNull(stream, name).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes on the io scheduler and delivers the items on the Android main thread.
     */
    public static <T> Observable<T> onDefaultThreads(Observable<T> stream, String name) {
        return Objects.requireNonNull(stream, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---------------------------------------------------------------------------------------
    // Web-service calls: the set-up a call gets before it goes out.
    // ---------------------------------------------------------------------------------------

    /**
     * Shows the activity's progress dialog with the text of the given string resource and returns
     * the service factory that the call goes through.
     */
    public static WSServiceFactory serviceFactory(BaseActivity activity, int messageResId) {
        activity.showProgressDialog(activity.getResources().getString(messageResId));
        return WSServiceFactory.getInstance();
    }

    /**
     * Puts the value under the key of the call's parameters and returns the service factory that
     * the call goes through.
     */
    public static WSServiceFactory putAndGetFactory(Object value, LinkedHashMap<String, Object> params, String key) {
        params.put(key, value);
        return WSServiceFactory.getInstance();
    }

    /**
     * Puts the soft token's one-time password under the first key and the token's serial number
     * under the second, and returns the time step (in decimal) for the caller to add. An entity
     * whose generation failed has no password or serial number: those go out as empty texts, and
     * its time step is 0.
     */
    public static Object putOtpEntries(OTPEntity otp, LinkedHashMap<String, Object> params, String key1, String key2) {
        params.put(key1, otp.otp == null ? "" : otp.otp);
        params.put(key2, otp.serialNumber == null ? "" : otp.serialNumber);
        return String.valueOf(otp.timeStep);
    }

    // ---------------------------------------------------------------------------------------
    // Flags.
    // ---------------------------------------------------------------------------------------

    /**
     * Whether the soft-token parameter stored under the key equals the value. Nothing stored
     * counts as not set.
     */
    public static boolean isFlagSet(Context context, String key, String value) {
        return value.equals(MySharedPreferences.getSoftTokenParams(context, key));
    }
}
