package Nd;

public class H_2 {
    public H_2(Object... args) {
    }

}
