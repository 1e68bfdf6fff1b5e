// Stand-in for the androidx.databinding runtime, which no registry reached here serves.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no no-argument constructor.
 */
public class ObservableByte extends BaseObservable {
    private byte value;

    public ObservableByte(byte value) {
        this.value = value;
    }

    public byte get() {
        return value;
    }

    public void set(byte value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
