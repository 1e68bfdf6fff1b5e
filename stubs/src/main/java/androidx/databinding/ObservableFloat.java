// Stand-in for the androidx.databinding runtime, which no registry reached here serves.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no no-argument constructor.
 */
public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
