/*
 * Parses result strings made of name={value} fields joined by ';', either into maps or into single
 * values. parseResultSafely starts from the canceled-status map and replaces it with
 * parseResultMap's output, recording the exception if parsing throws.
 */
package app.core.util;

import android.text.TextUtils;

import com.alipay.sdk.m.l.c;

import app.biz.StatSession;
import cashier.stat.StatFacade;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResultParser {

    public static final String KEY_RESULT_STATUS = "resultStatus";
    public static final String KEY_MEMO = "memo";
    public static final String KEY_RESULT = "result";
    public static final String KEY_EXTERNAL_SDK_DATA = "externalSdkData";

    /**
     * Matches sectionName at the start or right after ';', then captures up to the first '}', e.g.
     * "a={1};memo={ok}" with "memo" gives "ok". Returns "?" when there is no match or on error.
     * sectionName is inserted into the regex as is, so its metacharacters take effect.
     */
    public static String extractSection(String input, String sectionName) {
        try {
            Pattern pattern = Pattern.compile("(^|;)" + sectionName + "=\\{([^}]*?)\\}");
            Matcher matcher = pattern.matcher(input);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
        }
        return "?";
    }

    /**
     * The status code and memo come from c.CANCELED by way of c.a, and the result is empty.
     */
    public static Map<String, String> getCancelledResultMap() {
        c resultStatus = c.a(c.CANCELED.b());
        Map<String, String> result = new HashMap<>();
        result.put(ResultParser.KEY_RESULT_STATUS, Integer.toString(resultStatus.b()));
        result.put(ResultParser.KEY_MEMO, resultStatus.a());
        result.put(ResultParser.KEY_RESULT, "");
        return result;
    }

    /**
     * Each ';'-separated piece must contain "={", or substring throws, which parseResultSafely
     * catches. E.g. "resultStatus={9000};memo={}" gives resultStatus mapped to 9000 and memo
     * mapped to an empty string.
     */
    public static Map<String, String> parseResultMap(String mspResultText) {
        String[] fields = mspResultText.split(";");
        Map<String, String> mspResult = new HashMap<>();

        for (String str : fields) {
            String itemName = str.substring(0, str.indexOf("={"));
            String fieldValue = extractField(str, itemName);
            mspResult.put(itemName, fieldValue);
        }

        return mspResult;
    }

    public static Map<String, String> parseResultSafely(StatSession session, String mspResultText) {
        Map<String, String> result = getCancelledResultMap();
        try {
            result = parseResultMap(mspResultText);
        } catch (Throwable th) {
            StatFacade.recordException(session, "biz", "FormatResultEx", th);
        }
        return result;
    }

    /**
     * Takes the text between the first "name={" and the last '}', so any nested braces stay inside
     * the value.
     */
    public static String extractField(String str, String sectionName) {
        String tag = sectionName + "={";
        return str.substring(str.indexOf(tag) + tag.length(), str.lastIndexOf("}"));
    }

    /**
     * Splits each field at its first '=' and trims both sides. For a matching key, the first and
     * last characters of the value are dropped, e.g. "memo={ok}" gives "ok". A later match
     * overwrites an earlier one, and null means no match or an error.
     */
    public static String findFieldValue(String str, String fieldName) {
        String result = null;
        try {
            // 通过;将结果分隔成一个个字段匹配
            String[] fields = str.split(";");

            // 遍历每个字段
            for (String item: fields) {
                // 通过=，将每个字段分割成key和value
                String[] key_value = item.split("=", 2);

                if (key_value.length == 2) {
                    // 取得键值
                    String key = key_value[0].trim();
                    String value = key_value[1].trim();

                    // 判断键是否为目标字段，去掉值两端的括号
                    if (TextUtils.equals(key, fieldName)) {
                        result = value.substring(1, value.length() - 1);
                    }
                }
            }
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
        }
        return result;
    }
}
