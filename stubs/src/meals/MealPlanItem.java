// Stand-in for the subscription screen's meal plan row model (not in the sources): its name, price, points and selection.
package meals;

public class MealPlanItem {
    public String name;
    public double price;
    public double points;
    public boolean selected;
}
