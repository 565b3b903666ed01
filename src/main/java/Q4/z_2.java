/*
 * Value with two forms: the no-arg constructor sets kind a to 0, and the String constructor sets 1
 * and keeps b. Only kind 1 gets its own toString.
 */
package Q4;

public final class z_2 {
    public final int a;
    public String b;

    public z_2() {
        a = 0;
    }

    public z_2(String b) {
        a = 1;
        this.b = b;
    }

    @Override
    public String toString() {
        switch (a) {
            case 1:
                // Wraps the text in angle brackets.
                return e0.m.o(new StringBuilder("<"), b, '>');
            default:
                return super.toString();
        }
    }
}
