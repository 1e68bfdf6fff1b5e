// Stand-in for the androidx.databinding runtime, which no registry reached here serves.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no no-argument constructor.
 */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
