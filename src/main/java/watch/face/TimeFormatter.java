/*
 * Joins hour, minute and am strings into one phrase, writing hour "0" as "12" and hours "10" and
 * "11" as words.
 */
package watch.face;

public abstract class TimeFormatter {
    public static String formatTime(String hour, String min, String am){
        String hr="";
        switch (hour)
        {
            case "0": hr="12";break;
            case "10": hr="ten";break;
            case "11": hr="eleven";break;
            default: hr=hour;break;

        }
        // Only a minute of exactly "0" drops the am value, so hour "11" gives "eleven o Clock".
        return  min.equals("0")?hr+ " o Clock":hr+ " "+min+" "+am;
    }
}
