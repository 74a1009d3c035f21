/*
 * Serves the category tree cache-first: each lookup reads the stored categories and, only when
 * they are null or empty, asks a profile source, stores that result and returns it. The load
 * methods fetch through getCartGroup, while refresh, find and getCategoryPath fetch through
 * getApiResult. On top of the tree sit a depth-first search for one id and a root-to-node path.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class CartRepository @Inject constructor(
    val productSyncSource: ProductSyncSource,
    private val profileSource: ProfileSource
) {
    // Returns the cached tree if present, otherwise the first successful remote result, which is then stored.
    suspend fun loadCategories(): List<CategoryNode>? {
        val cached = productSyncSource.observeCategories().firstOrNull()
        if (!cached.isNullOrEmpty()) return cached

        // firstOrNull with a predicate collects the flow until the first Success and skips other
        // values; if the flow ends without one, the method returns null and nothing is saved.
        val profile = ((profileSource.getCartGroup().firstOrNull { it is ResultWrapper.Success<*> }) as? ResultWrapper.Success<CartGroup>)
            ?.data
            ?: return null
        val categories = profile.content.ssmCategories
        productSyncSource.saveCategories(categories)
        return categories
    }

    suspend fun refreshCategories(): List<CategoryNode>? {
        val cached = productSyncSource.observeCategories().firstOrNull()
        if (!cached.isNullOrEmpty()) return cached

        val profile = ((profileSource.getApiResult().firstOrNull { it is ResultWrapper.Success<*> }) as? ResultWrapper.Success<ApiResultImpl>)
            ?.data
            ?: return null
        val categories = profile.items
        productSyncSource.saveCategories(categories)
        return categories
    }

    suspend fun findCategory(id: Long): CategoryNode? =
        refreshCategories()?.let { categories -> searchCategory(categories, id) }

    suspend fun loadCategory(id: Long): CategoryNode? =
        loadCategories()?.let { categories -> searchCategory(categories, id) }

    suspend fun getCategoryPath(id: Long): List<CategoryNode>? {
        if (id <= 0L) return null
        val roots = refreshCategories() ?: return null
        roots.forEach { root ->
            pathTo(root, id)?.let { return it.reversed() }
        }
        return null
    }

    suspend fun loadCategoryPath(id: Long): List<CategoryNode>? {
        if (id <= 0L) return null
        val roots = loadCategories() ?: return null
        roots.forEach { root ->
            pathTo(root, id)?.let { return it.reversed() }
        }
        return null
    }

    /**
     * Pre-order depth-first: a parent is checked before its children, and the first match in list
     * order wins.
     */
    private fun searchCategory(categories: List<CategoryNode>, id: Long): CategoryNode? {
        for (cat in categories) {
            if (cat.id == id) return cat
            searchCategory(cat.children, id)?.let { return it }
        }
        return null
    }

    // Path from the matching node up to this node, or null if the id is not in this subtree.
    private fun pathTo(node: CategoryNode, id: Long): List<CategoryNode>? {
        if (node.id == id) return listOf(node)
        node.children.forEach { child ->
            pathTo(child, id)?.let { childPath ->
                return childPath + node
            }
        }
        return null
    }
}
