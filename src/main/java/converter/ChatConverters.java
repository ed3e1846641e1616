package converter;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.api.MessageBase;
import app.api.MessageTextModel;

/**
 * Room type converters of the chat tables. The DAOs inline the enum ones (ChatMode and
 * MessageBase.UserType stored by name); they use these members for the JSON columns: the two
 * messages of a History row and a message's suggestion list (a List of String).
 */
public final class ChatConverters {
    /**
     * Writes and reads the messages of a History row. MessageTextModel overrides the id, content
     * and userType properties of MessageBase, so each of them has a field in both classes: only
     * the subclass's copy is kept, else Gson finds every one of those names twice.
     */
    public final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // This is an exact class match: only fields declared in MessageBase are dropped. Those
            // declared in MessageTextModel or any other class are kept.
            return field.getDeclaringClass() == MessageBase.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No type is skipped as a whole.
            return false;
        }
    }).create();

    /** Element type of the listSuggest column. */
    public final Type listSuggestType = new TypeToken<List<String>>() {
    }.getType();

    /** Reads a message stored as JSON; null or empty text gives null. */
    public MessageTextModel toMessageTextModel(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, MessageTextModel.class);
    }
}
