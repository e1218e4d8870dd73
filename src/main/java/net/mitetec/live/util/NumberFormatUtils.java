/*
 * Number-to-text helpers for compact counts, half-up rounding, percentages, pulling the first
 * integer token out of a delimited string, and checking a password against a regex.
 */
package net.mitetec.live.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberFormatUtils {

    public static String formatCompactNumber(double number_count) {
        String numberText;

        // Values from 1000 to 99999 are truncated to whole numbers: 1500.7 gives "1500". Above
        // 99999, the value is shown in thousands with "k": 123456 gives "123k". All other values,
        // including negatives, get two decimals in the default locale: 12.345 gives "12.35".
        if (number_count > 999 && number_count <= 99999) {
            numberText = "" + (int) number_count;
        } else if (number_count > 99999) {
            numberText = ((int) (number_count / 1000)) + "k";
        } else {
            numberText = String.format("%.2f", number_count);
        }
        return numberText;
    }

    /**
     * @return the number, or thousands with a "k" suffix above 99999
     */
    public static String formatCompactInt(int number_count) {
        String numberText;
        // Integer division truncates, so 123999 gives "123k" rather than rounding up.
        if (number_count > 99999) {
            numberText = "" + (number_count / 1000) + "k";
        } else {
            numberText = "" + number_count;
        }
        return numberText;
    }

    public static double roundToScale(int scale, double data){
        // Going through String.valueOf means the rounding uses the decimal text rather than the
        // binary value: 2.675 becomes "2.675" and rounds to 2.68.
        return roundStringToScale(scale, String.valueOf(data));
    }

    public static double roundStringToScale(int scale, String data) {
        // Text that is not a number, including "NaN" and "Infinity", makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(data);
        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }


    /**
     * Returns the first part of str, split by split, that is a whole integer, or an empty string.
     */
    public static String extractFirstNumber(String str,String split){
        String res="";
        String compileRex="^-?[0-9]+$";
        try {
            Pattern p =Pattern.compile(compileRex);
            // split is treated as a regex. For example, "a,12,-3" split on "," returns "12". A
            // null str is caught and gives "".
            String strSice[]=str.split(split);
            for (String sub:strSice){
                Matcher m=p.matcher(sub);
                if (m.find()){
                    res=sub;
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return res;
    }

    public static String formatPercent(double winCount,double lossCount){
        // A zero win count gives "-" whatever the loss count is. Otherwise, 2 wins and 1 loss give
        // 66.67, which formats as "67%".
        if(winCount==0 && lossCount==0){
            return "-";
        }else if(winCount==0){
            return "-";
        }
        double percentData = winCount/(winCount+lossCount)*100;
        String percentText = String.format("%.0f",percentData);
        percentText += "%";
        return percentText;
    }

    /**
     * 验证密码
     */
    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) return false;

        //密码必须为8-16位，可以是特殊字符，数字，和字母
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z#%&*@，,。.？?：:；;！!+-=+-=]{8,16}$";

        return password.matches(regex);
    }

}
