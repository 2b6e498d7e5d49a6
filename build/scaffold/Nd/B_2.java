package Nd;

public class B_2 {
    public B_2(Object... args) {
    }

}
