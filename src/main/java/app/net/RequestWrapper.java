/*
 * Final subclass of base.BaseDeclaration whose constructor forwards all six arguments, in order,
 * to the superclass and adds nothing else.
 */
package app.net;

import model.JavaElementSource;

public final class RequestWrapper extends base.BaseDeclaration {

    public RequestWrapper(
           model.Owner Request,
           model.Origin RequestBody,
           meta.Metadata Response,
           boolean enforce,
           model.Kind ResponseBody,
           JavaElementSource Receiver
    ) {
        super(Request, RequestBody, Response, enforce, ResponseBody, Receiver);
    }
}
