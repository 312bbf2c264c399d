package variables;

/**
 * The binding-variable ids under the name some bindings import; the table is app.codes.BindingVariableIds.
 */
public class BindingVariableIds extends app.codes.BindingVariableIds {
}
