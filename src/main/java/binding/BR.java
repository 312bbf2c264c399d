package binding;

/**
 * The binding-variable ids under the name some bindings import; the table is app.codes.BindingVariableIds.
 */
public class BR extends app.codes.BindingVariableIds {
}
