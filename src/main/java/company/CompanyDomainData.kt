package company

/** A company as the profile and the company pages show it. */
data class CompanyDomainData(
    val id: String,
    val name: String?,
    val description: String?,
    val industry: String?,
    val websiteUrl: String?,
    val logoUrl: String?,
    val size: String?,
    val tags: List<String>,
    val userStatus: String?,
)
