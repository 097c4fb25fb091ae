package course;

/**
 * The course a check-in photo belongs to, handed to the check-in calendar's photo viewer as the
 * message object (CardcalendarActivity, message 1).
 */
public class CourseData {
}
