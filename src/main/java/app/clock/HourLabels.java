package app.clock;

public abstract class HourLabels {

    // Function to convert the input string to a desired output string based on
    // specific conditions
    public static String formatHourLabel(String inputTime, String minute, String amPm) {
        // Switching on a null inputTime throws NullPointerException. Values other than "10", "11"
        // and "0" pass through unchanged.
        switch (inputTime) {
            // "10" becomes "ten"
            case "10":
                inputTime = "ten";
                break;
            // "11" becomes "eleven"
            case "11":
                inputTime = "eleven";
                break;
            // "0" becomes "12"
            case "0":
                inputTime = "12";
                break;
        }
        // Check if the minute is "0" and return corresponding output
        if (minute.equals("0")) {
            return inputTime + " o Clock";
        }
        // Else, return formatted output with input time, minute and AM/PM
        else {
            return inputTime + " " + minute + " " + amPm;
        }
    }


}
