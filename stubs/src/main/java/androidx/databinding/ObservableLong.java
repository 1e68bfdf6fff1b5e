// Stand-in for the androidx.databinding runtime, which no registry reached here serves.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no no-argument constructor.
 */
public class ObservableLong extends BaseObservable {
    private long value;

    public ObservableLong(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
