// Stand-ins for the fused location provider's API types (obfuscated): plain types.
package fusedapi

interface LocationApi
interface LocationProviderClient
