package app.glide.visibility;

public class ComboPagerAdapter {
    public java.util.List items = new java.util.ArrayList();

    public ComboPagerAdapter(Object... args) {
    }
}
