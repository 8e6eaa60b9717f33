// Stand-in for the in-app purchase plug-in's PlatformRecurrenceMode, written for this project.
package billing;

public enum RecurrenceMode {
    FINITE_RECURRING,
    INFINITE_RECURRING,
    NON_RECURRING
}
