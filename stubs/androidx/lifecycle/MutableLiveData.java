// Stand-in for AndroidX Lifecycle's MutableLiveData, written for this project: a value holder
// whose posted value is set at once, with no hand-off to the main thread.
package androidx.lifecycle;

public class MutableLiveData {
    private volatile Object value;

    public void postValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
