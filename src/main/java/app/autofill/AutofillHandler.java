package app.autofill;

/** What hands a view's autofill requests on to the system. */
public interface AutofillHandler {
}
