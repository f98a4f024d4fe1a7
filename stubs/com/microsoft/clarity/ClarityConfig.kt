// Stand-in for the Microsoft Clarity SDK configuration (com.microsoft.clarity.ClarityConfig), which no registry here serves.
package com.microsoft.clarity

class ClarityConfig(val projectId: String)
