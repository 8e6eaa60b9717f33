// Stand-in for the in-app purchase plug-in's PlatformProductType, written for this project.
package billing;

public enum ProductType {
    INAPP,
    SUBS
}
