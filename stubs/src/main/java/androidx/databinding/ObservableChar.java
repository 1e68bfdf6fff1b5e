// Stand-in for the androidx.databinding runtime, which no registry reached here serves.
package androidx.databinding;

/**
 * Unlike the library class, this stub has no no-argument constructor.
 */
public class ObservableChar extends BaseObservable {
    private char value;

    public ObservableChar(char value) {
        this.value = value;
    }

    public char get() {
        return value;
    }

    public void set(char value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
