package c.d.b.a.a;

/** Stand-in for an ad service's ad request, made from its builder. No network. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    /** Builder of an ad request. */
    public static class a_2 {
    }
}
