// Stand-in for the promotions screen's presenter type as the dispatcher reads it: its campaigns and screen.
package promopresenter

interface PromotionsPresenter {
    val campaigns: Any
    val view: Any
}
