// Stand-in for the Kotlin collections utility base class, written for this project: it provides
// nothing that BaseCollectionUtils calls.
package support;

public abstract class UtilityBase {
}
