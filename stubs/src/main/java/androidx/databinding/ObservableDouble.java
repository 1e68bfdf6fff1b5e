// Stand-in for the androidx.databinding runtime, which no registry reached here serves.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no no-argument constructor.
 */
public class ObservableDouble extends BaseObservable {
    private double value;

    public ObservableDouble(double value) {
        this.value = value;
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
