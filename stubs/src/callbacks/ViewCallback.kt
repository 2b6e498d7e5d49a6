// Stand-in for the view library's callback type that AppHelper implements (a renamed internal, not served): a plain type.
package callbacks

interface ViewCallback
