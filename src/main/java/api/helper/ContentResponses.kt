package api.helper

import app.api.ItemExploreDataModel
import app.api.PromptTabChatV4Model
import app.api.SuggestTabChatV4Model

/** `Prompts_<id>`: `{"datas": {"prompts": [...]}}` */
data class PromptsResponse(val datas: PromptTabChatV4Model)

/** `ChatAI_<id>`: `{"datas": {"guide": [...]}}` */
data class SuggestionsResponse(val datas: SuggestTabChatV4Model)

/** `Explore_<id>`: `{"explore": [{"category", "system"?, "data": [...]}]}` */
data class ExploreResponse(val explore: List<ItemExploreDataModel>)
