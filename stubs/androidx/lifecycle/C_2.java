// Stand-in for AndroidX Lifecycle's MutableLiveData, written for this project: a value holder
// that sets (j) and gets (d) its value.
package androidx.lifecycle;

public class C_2 {
    private volatile Object value;

    public void j(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
