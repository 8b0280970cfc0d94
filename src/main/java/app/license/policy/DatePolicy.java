/*
 * Turns a day number plus a count of calendar months into a new day number counted from
 * LicenseValidator.BASE_DATE.
 */
package app.license.policy;

import app.license.LicenseValidator;

import java.time.temporal.ChronoUnit;

public final class DatePolicy {
    private DatePolicy() {
    }

    /**
     * The day number (days after 2020-01-01) that falls [months] calendar months after day [day].
     */
    public static int daysFor(int day, int months) {
        // Days are added before months, and LocalDate.plusMonths clamps a day past the end of the
        // target month to that month's last day.
        return (int) ChronoUnit.DAYS.between(LicenseValidator.BASE_DATE, LicenseValidator.BASE_DATE.plusDays((long) day).plusMonths((long) months));
    }
}
