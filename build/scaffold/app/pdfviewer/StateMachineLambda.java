package app.pdfviewer;

public class StateMachineLambda {
    public StateMachineLambda(Object... args) {
    }

}
