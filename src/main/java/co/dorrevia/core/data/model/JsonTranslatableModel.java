/*
 * Lets a model be read and written by snake_case key through reflection, in place of fixed getters
 * and setters. A lookup gathers the declared fields of the runtime class and of each superclass up
 * to this one. It translates each Java name with Gson's LOWER_CASE_WITH_UNDERSCORES policy and
 * acts on the first field whose translated name equals the key. On reads, a key with no matching
 * field falls back to additionalApiOutput, whose values come back as strings.
 */
package co.dorrevia.core.data.model;

import co.dorrevia.core.ui.AccountFieldViewFactory;
import co.dorrevia.core.util.BranchLog;

import com.google.gson.FieldNamingPolicy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
// use this class to enable mapping of string keys to the model's fields
public class JsonTranslatableModel {

    protected HashMap<String, Object> additionalApiOutput; // for fields that are outputted from server, but are not cataloged in this model

    /**
     * The field must hold a String or null, since the result is cast; a number field would fail
     * the cast.
     */
    public String getValueForFieldWithJsonName(String jsonName) {
        return (String) getObjectForFieldWithJsonName(jsonName);
    }

    /**
     * This is for retrieving nested fields
     */
    public String getValueForFieldWithJsonName(String localJsonName, String childJsonName) {
        // A null parent key reads the child key on this object itself.
        if (null == localJsonName) {
            return getValueForFieldWithJsonName(childJsonName);
        }

        Object localFieldObject = getObjectForFieldWithJsonName(localJsonName);

        if (localFieldObject instanceof JsonTranslatableModel) { // get Value for child object if it is JsonTranslatableModel subclass
            return ((JsonTranslatableModel) localFieldObject).getValueForFieldWithJsonName(childJsonName);
        } else {
            // A parent value that is null, or is not a JsonTranslatableModel, gives null.
            return null;
        }
    }

    /**
     * This is for retrieving fields from object tree
     */
    public Object getObjectForFieldWithJsonName(String jsonName) {
        List<Field> fields = new ArrayList<>();
        getAllFields(fields, this.getClass());

        for (Field field : fields) {
            // A field named documentTypeLabel matches the key document_type_label. Subclass fields
            // are listed first, so they win over same-named superclass fields.
            if (FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES.translateName(field).equals(jsonName)) {
                try {
                    field.setAccessible(true);
                    return field.get(this);
                }
                catch (IllegalAccessException e) {
                    // A failed read is logged and the scan goes on, so the lookup can still end in
                    // the additionalApiOutput fallback.
                    BranchLog.exception(this.getClass(), e);
                }
            }
        }

        Object value = null;
        if (null != additionalApiOutput) { // no matching field, check key:value pairs not cataloged in this object model
            Object additionalValue = additionalApiOutput.get(jsonName);

            // Any stored value is turned into a string, so an Integer 5 comes back as "5".
            value = null == additionalValue ? null : String.valueOf(additionalValue);
        }

        return value;
    }

    public void setFieldFromAccountField(String key, Object value) {
        HashMap<String, Object> fields = new HashMap<>(1);
        fields.put(key, value);

        setFieldsFromAccountFields(fields);
    }

    /**
     * Keys with no matching field are ignored and are not added to additionalApiOutput. A value
     * whose type does not fit its field makes Field.set throw.
     */
    public void setFieldsFromAccountFields(HashMap<String, Object> fields) {
        List<Field> availableFields = new ArrayList<>();
        getAllFields(availableFields, this.getClass());

        for (Field availableField : availableFields) {
            String availableFieldName = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES.translateName(availableField);

            if (fields.containsKey(availableFieldName)) {
                try {
                    availableField.setAccessible(true);
                    availableField.set(this, fields.get(availableFieldName));
                }
                catch (IllegalAccessException e) {
                    BranchLog.exception(AccountFieldViewFactory.class, e);
                }
            }
        }
    }

    private static List<Field> getAllFields(List<Field> fields, Class<?> type) {
        fields.addAll(Arrays.asList(type.getDeclaredFields()));

        // Recursion stops at the first superclass outside the JsonTranslatableModel hierarchy, so
        // fields declared above this class are never matched.
        if (type.getSuperclass() != null && JsonTranslatableModel.class.isAssignableFrom(type.getSuperclass())) {
            getAllFields(fields, type.getSuperclass());
        }

        return fields;
    }

    public HashMap<String, Object> getAdditionalApiOutput() {
        return additionalApiOutput;
    }
}
