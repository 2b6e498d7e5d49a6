package Nd;

public class C_2 {
    public C_2(Object... args) {
    }

}
