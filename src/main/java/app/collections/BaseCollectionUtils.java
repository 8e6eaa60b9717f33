/*
 * Empty abstract layer placing the collection helpers under UtilityBase.
 */
package app.collections;

import support.UtilityBase;

public abstract class BaseCollectionUtils extends UtilityBase {

}
